CREATE DATABASE IF NOT EXISTS ims;
CREATE USER IF NOT EXISTS 'ims'@'localhost' IDENTIFIED BY 'ims';
GRANT ALL ON ims.* TO 'ims'@'localhost';
CREATE TABLE IF NOT EXISTS ims.product (productId BIGINT PRIMARY KEY, productName VARCHAR(100),
	category VARCHAR(100), productCost DOUBLE);
