/*
 * Starts the console inventory program by running the database-backed service's interactive menu.
 */
package com.garrelix.ims.app;

import com.garrelix.ims.models.services.InventoryServices;
import com.garrelix.ims.services.ProductDBServices;

public class InventoryDBApp {
	public static void main(String[] args) {
		InventoryServices service = new ProductDBServices();
		service.menu();
	}
}
