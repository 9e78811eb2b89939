/*
 * Stand-in for the catalog service, kept in memory: CatalogController answers every call of the
 * client interfaces of catalog-dm, and all data is lost when it stops. The item DTOs carry no
 * category, subcategory or institution, so getAllItems does not apply the categoryId,
 * subcategoryId and institutionId filters.
 */
package com.brisavio.itserr.marketplace.catalog.server;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class CatalogServer {

    public static void main(String[] args) {
        SpringApplication.run(CatalogServer.class, args);
    }
}
