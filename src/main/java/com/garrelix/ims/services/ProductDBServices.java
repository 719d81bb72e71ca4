/*
 * Drives a text menu that reads choices and product fields from standard input and passes them to
 * the database DAO. One BufferedReader over System.in serves all prompts, so each method consumes
 * lines in the order it asks for them. Lookups by id go through findProduct, which update, delete
 * and display-by-id use to skip their work when no row matches. Most actions catch their
 * exceptions and print "Sorry!!!" with the message, so a bad entry returns to the menu instead of
 * ending it.
 */
package com.garrelix.ims.services;

import com.garrelix.ims.dao.InventoryDAO;
import com.garrelix.ims.dao.ProductsDBDAO;
import com.garrelix.ims.models.Product;
import com.garrelix.ims.models.services.InventoryServices;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ProductDBServices implements InventoryServices {
	private InventoryDAO dao = new ProductsDBDAO();
	private InputStreamReader isr = new InputStreamReader(System.in);
	private BufferedReader br = new BufferedReader(isr);

	@Override
	public void addProduct() {
		try {
			System.out.println("Enter Product Id ");
			// A non-numeric id throws NumberFormatException, which is caught below and shown by
			// its message.
			long productId =  Long.parseLong(br.readLine());
			Product pro = readProduct(productId);
			dao.addProduct(pro);
			System.out.println("Product got add successfully....");
			productId++;
		} catch (Exception e) {
			System.out.println("Sorry!!! " + e.getMessage());
		}
	}

	/**
	 * Asks the name, category and cost of the product with the given id.
	 */
	private Product readProduct(long productId) throws IOException {
		System.out.println("Enter Product Name ");
		String name = br.readLine();
		System.out.println("Enter the Category of the product");
		String cat = br.readLine();
		System.out.println("Enter the cost of the product");
		// A non-numeric cost throws here, so the caller's catch skips saving anything.
		double cost = Double.parseDouble(br.readLine());
		return new Product(productId, name, cost, cat);
	}

	/**
	 * Asks an id and returns its product, or null after saying it is not found.
	 */
	private Product findProduct() throws IOException {
		System.out.println("Enter Product Id ");
		// Non-numeric input throws before the DAO is called, and each caller catches it.
		Product pro = dao.getProductById(Long.parseLong(br.readLine()));
		if (pro == null)
			System.out.println("Product not found");
		return pro;
	}

	@Override
	public void deleteProduct() {
		try {
			Product pro = findProduct();
			if (pro != null) {
				dao.deleteProduct(pro);
				System.out.println("Product got deleted successfully....");
			}
		} catch (Exception e) {
			System.out.println("Sorry!!! " + e.getMessage());
		}
	}

	@Override
	public void displayAllProducts() {
		// Not wrapped in try, because read already catches its own errors and then yields an empty
		// or partial list.
		dao.displayAllProducts().forEach(System.out::println);
	}

	@Override
	public void displayProductByCategory() {
		try {
			System.out.println("Enter the Category of the product");
			dao.getProductsByCategory(br.readLine()).forEach(System.out::println);
		} catch (Exception e) {

		}
	}

	@Override
	public void displayProductById() {
		try {
			Product pro = findProduct();
			if (pro != null)
				System.out.println(pro);
		} catch (Exception e) {
			System.out.println("Sorry!!! " + e.getMessage());
		}
	}

	@Override
	public void updateProduct() {
		try {
			Product pro = findProduct();
			if (pro != null) {
				// The existing id is kept, and only name, category and cost are replaced with
				// freshly entered values.
				dao.updateProduct(readProduct(pro.getProductId()));
				System.out.println("Product got updated successfully....");
			}
		} catch (Exception e) {
			System.out.println("Sorry!!! " + e.getMessage());
		}
	}

	@Override
	public void menu() 
	{
		  // Anything thrown out of the loop ends the menu without a message and returns to main.
		  try
		  {
			  while(true)
			  {
				  System.out.println("Welcome to the Inventory Management System....");
				  System.out.println("Press 1 to add a new Product");
				  System.out.println("Press 2 to display all available products");
				  System.out.println("Press 3 to display a product by its id");
				  System.out.println("Press 4 to display the products of a category");
				  System.out.println("Press 5 to update a product");
				  System.out.println("Press 6 to delete a product");
				  System.out.println("Press 9 to exit from the project  ");
				  System.out.println("Please enter your choice..");
				  // End of input, where readLine gives null, throws and ends the loop; other
				  // non-numeric input is a wrong option.
				  String line = br.readLine();
				  // The pattern allows at most nine digits, which always fit in an int, so
				  // parseInt cannot overflow; "1234567890" or "abc" becomes 0 and hits default.
				  int choice = line.matches("-?\\d{1,9}") ? Integer.parseInt(line) : 0;
				  switch(choice) {
		                case 1:
		                    addProduct();
		                    break;
		                case 2:
		                	displayAllProducts();
		                    break;
		                case 3:
		                	displayProductById();
		                    break;
		                case 4:
		                	displayProductByCategory();
		                    break;
		                case 5:
		                	updateProduct();
		                    break;
		                case 6:
		                	deleteProduct();
		                    break;
		                case 9:
		                    // Exits the JVM with status 9, so the fall-through into default never
		                    // runs.
		                    System.exit(choice);
		                default:
		                    System.out.println("Sorry!!! You've chosen a wrong option...");
		            } 
			  }
		  }catch(Exception e)
		  {
			  
		  }
	}

}
