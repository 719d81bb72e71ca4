/*
 * Declares product actions that take no arguments and return nothing, plus a menu entry point.
 */
package com.garrelix.ims.models.services;

public interface InventoryServices {
	void addProduct();

	void deleteProduct();

	void displayAllProducts();

	void displayProductByCategory();

	void displayProductById();

	void updateProduct();

	void menu();
}
