/*
 * Maps product rows in a relational table to Product objects over JDBC, using one Connection
 * obtained when the object is built. Writes go through execute and reads go through read. Both
 * bind their trailing values as 1-based statement parameters, in the order given. Insert, update
 * and delete rethrow SQL errors unchecked, while read prints the error and returns the rows
 * collected so far.
 */
package com.garrelix.ims.dao;

import com.garrelix.ims.config.DatabaseConfig;
import com.garrelix.ims.models.Product;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ProductsDBDAO implements InventoryDAO {
	private DatabaseConfig config = new DatabaseConfig();
	/**
	 * Field initializers run in textual order, so config must be declared above this line or getDB
	 * would be called on null.
	 */
	private Connection con = config.getDB();

	@Override
	public void addProduct(Product product) {
		// With no column list, the four values fill the table's columns in their declared order.
		String query = "insert into product values(?,?,?,?)";
		try (PreparedStatement ps = con.prepareStatement(query)) {
			ps.setLong(1, product.getProductId());
			ps.setString(2, product.getProductName());
			ps.setString(3, product.getCategory());
			ps.setDouble(4, product.getProductCost());
			ps.execute();
			System.out.println("Data has been inserted Successfully...");
		} catch (SQLException e) {
			// Wrapped unchecked so the service's catch can print the message without this method
			// declaring SQLException.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void deleteProduct(Product product) {
		execute("delete from product where productId=?", product.getProductId());
	}

	/**
	 * Runs an update or delete with the given values as its parameters.
	 */
	private void execute(String query, Object... values) {
		try (PreparedStatement ps = con.prepareStatement(query)) {
			// JDBC parameters start at 1; for updateProduct, name goes to 1, category to 2, cost
			// to 3 and id to 4.
			for (int i = 0; i < values.length; i++)
				ps.setObject(i + 1, values[i]);
			ps.execute();
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public List<Product> displayAllProducts() {
	    String query = "select * from product";
	    return read(query);
	}

	/**
	 * Runs a select with the given values as its parameters.
	 */
	private List<Product> read(String query, Object... values) {
	    List<Product> products = new ArrayList<>();
	    try (PreparedStatement ps = con.prepareStatement(query)) {
	    	  for (int i = 0; i < values.length; i++)
	    		  ps.setObject(i + 1, values[i]);
	      	  ResultSet rs = ps.executeQuery();
	      	while (rs.next()) {
				long productId = rs.getLong("productId");
				String productName = rs.getString("productname");
				String category = rs.getString("category");
				double productCost = rs.getDouble("productCost");
				// The constructor takes cost before category, unlike the column order used in the
				// queries.
				Product p = new Product(productId, productName, productCost, category);
				products.add(p);
			}
	    } catch(Exception e) {
	    	e.printStackTrace();
	    }	
	    return products;
	}

	@Override
	public Product getProductById(long productId) {
		List<Product> products = read("select * from product where productId=?", productId);
		// Only the first matching row is returned; no match gives null, which findProduct in the
		// service reports as not found.
		return products.isEmpty() ? null : products.get(0);
	}

	@Override
	public List<Product> getProductsByCategory(String category) {
		return read("select * from product where category=?", category);
	}

	@Override
	public void updateProduct(Product product) {
		execute("update product set productName=?, category=?, productCost=? where productId=?",
				product.getProductName(), product.getCategory(), product.getProductCost(),
				product.getProductId());
	}

}
