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
	 * The connection comes from DatabaseConfig when the DAO is built and is shared by every query.
	 */
	private Connection con = config.getDB();

	@Override
	public void addProduct(Product product) {
		// Positional insert, so the values must follow the table's column order: id, name,
		// category, cost.
		String query = "insert into product values(?,?,?,?)";
		try {
			PreparedStatement ps = con.prepareStatement(query);
			ps.setLong(1, product.getProductId());
			ps.setString(2, product.getProductName());
			ps.setString(3, product.getCategory());
			ps.setDouble(4, product.getProductCost());
			ps.execute();
			System.out.println("Data has been inserted Successfully...");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void deleteProduct(Product product) {

	}

	@Override
	public List<Product> displayAllProducts() {
	    List<Product> products = new ArrayList<>();
	    String query = "select * from product";
	    try {
	    	  PreparedStatement ps = con.prepareStatement(query);
	      	  ResultSet rs = ps.executeQuery();
	      	// Builds one Product per row. Rows read before any exception are still returned.
	      	while (rs.next()) {
				long productId = rs.getLong("productId");
				String productName = rs.getString("productname");
				String category = rs.getString("category");
				double productCost = rs.getDouble("productCost");
				// The constructor takes cost before category, unlike the column order.
				Product p = new Product(productId, productName, productCost, category);
				products.add(p);
			}
	    } catch(Exception e) {
	    	
	    }	
	    return products;
	}

	@Override
	public Product getProductById(long productId) {
		return null;
	}

	@Override
	public List<Product> getProductsByCategory(String category) {
		return null;
	}

	@Override
	public void updateProduct(Product product) {

	}

}
