package com.garrelix.ims.config;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

/**
 * Opens a connection with the url, user and password of db.properties.
 */
public class DatabaseConfig {
	public Connection getDB() {
		try {
			Properties p = new Properties();
			p.load(getClass().getResourceAsStream("/db.properties"));
			return DriverManager.getConnection(p.getProperty("url"), p);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
