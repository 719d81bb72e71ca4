/*
 * Tests the product service end to end. Each test feeds scripted menu choices through standard
 * input and captures standard output. It then checks the printed text, and the rows read back
 * through ProductsDBDAO, using only ids 9001 and 9002.
 */
package com.garrelix.ims.services;

import static org.junit.Assert.*;

import com.garrelix.ims.dao.ProductsDBDAO;
import com.garrelix.ims.models.Product;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the menu through System.in against the MariaDB of schema.sql, on ids 9001 and 9002.
 */
public class ProductDBServicesTest {
	private ProductsDBDAO dao = new ProductsDBDAO();

	/**
	 * Running this both before and after each test clears rows left by an earlier failed run, so
	 * every test starts without ids 9001 and 9002.
	 */
	@Before
	@After
	public void clean() {
		dao.deleteProduct(new Product(9001, null, 0, null));
		dao.deleteProduct(new Product(9002, null, 0, null));
	}

	/**
	 * Swaps System.in and System.out, runs menu() once, restores only System.out and returns
	 * everything printed.
	 */
	private String menu(String input) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(bytes));
		new ProductDBServices().menu();
		System.setOut(out);
		return bytes.toString();
	}

	private void addTwo() {
		dao.addProduct(new Product(9001, "Hammer", 12.5, "Tools"));
		dao.addProduct(new Product(9002, "Saw", 20, "Wood"));
	}

	@Test
	public void addStoresTheProduct() {
		menu("1\n9001\nHammer\nTools\n12.5\n");
		assertEquals("9001, Hammer, Tools, 12.5", dao.getProductById(9001).toString());
		// A second add with the same id 9001 must print the "Sorry!!! " text and no success
		// message.
		String out = menu("1\n9001\nSaw\nWood\n20\n");
		assertTrue(out.contains("Sorry!!! ") && !out.contains("successfully"));
	}

	@Test
	public void nonNumericCostStoresNothing() {
		menu("1\n9001\nHammer\nTools\ncheap\n");
		assertNull(dao.getProductById(9001));
	}

	@Test
	public void listPrintsEveryProduct() {
		addTwo();
		String out = menu("2\n");
		assertTrue(out.contains("9001, Hammer, Tools, 12.5\n"));
		assertTrue(out.contains("9002, Saw, Wood, 20.0\n"));
	}

	@Test
	public void unknownOptionIsAnswered() {
		assertTrue(menu("7\n").contains("Sorry!!! You've chosen a wrong option...\n"));
		assertTrue(menu("x\n").contains("Sorry!!! You've chosen a wrong option...\n"));
	}

	@Test
	public void showById() {
		addTwo();
		String out = menu("3\n9002\n");
		assertTrue(out.contains("9002, Saw, Wood, 20.0\n"));
		assertFalse(out.contains("9001,"));
	}

	@Test
	public void unknownIdIsNotFoundAndChangesNothing() {
		addTwo();
		String out = menu("3\n9003\n5\n9003\n6\n9003\n2\n");
		// Splitting on the message gives one more piece than there are matches, because the
		// listing after the last match keeps the final piece non-empty: 3 matches give 4 pieces,
		// minus 1 is 3.
		assertEquals(3, out.split("Product not found\n").length - 1);
		assertFalse(out.contains("null"));
		assertTrue(out.contains("9001, Hammer") && out.contains("9002, Saw"));
	}

	@Test
	public void listCategory() {
		addTwo();
		String out = menu("4\nWood\n");
		assertTrue(out.contains("9002, Saw, Wood, 20.0\n"));
		assertFalse(out.contains("9001,"));
	}

	@Test
	public void updateStoresNewValues() {
		addTwo();
		menu("5\n9001\nMallet\nBlocks\n9.5\n");
		assertEquals("9001, Mallet, Blocks, 9.5", dao.getProductById(9001).toString());
		assertEquals("9002, Saw, Wood, 20.0", dao.getProductById(9002).toString());
	}

	@Test
	public void deleteRemovesOnlyThatProduct() {
		addTwo();
		menu("6\n9001\n");
		assertNull(dao.getProductById(9001));
		assertNotNull(dao.getProductById(9002));
	}
}
