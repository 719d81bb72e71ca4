/*
 * Declares storage operations on Product records, which are looked up by a long id or matched by
 * category.
 */
package com.garrelix.ims.dao;

import com.garrelix.ims.models.Product;

import java.util.List;

public interface InventoryDAO {
	void addProduct(Product product);

	void deleteProduct(Product product);

	List<Product> displayAllProducts();

	Product getProductById(long productId);

	List<Product> getProductsByCategory(String category);

	void updateProduct(Product product);
}
