/*
 * Holds one product's id, name, cost and category, which only the constructor sets.
 */
package com.garrelix.ims.models;

public class Product {
	private long productId;
	private String productName;
	private double productCost;
	private String category;

	public Product(long productId, String productName, double productCost, String category) {
		this.productId = productId;
		this.productName = productName;
		this.productCost = productCost;
		this.category = category;
	}

	public long getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getCategory() {
		return category;
	}

	public double getProductCost() {
		return productCost;
	}

	@Override
	public String toString() {
		// The category comes before the cost, so Product(9002, "Saw", 20, "Wood") prints "9002,
		// Saw, Wood, 20.0", the exact form the service tests match.
		return productId + ", " + productName + ", " + category + ", " + productCost;
	}
}
