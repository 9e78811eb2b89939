/*
 * Declares the JSON HTTP contract for an item's single image: create, replace and remove it under
 * the item's own path. Each call returns the whole item rather than the image alone.
 */
package com.brisavio.itserr.marketplace.catalog.dm.client;

import com.brisavio.itserr.marketplace.catalog.dm.dto.InputImageDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.OutputItemDto;

import jakarta.validation.Valid;

import java.util.UUID;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

public interface ImageClient {
    @PostMapping(path = "/catalog/items/{itemId}/image",
            produces = "application/json", consumes = "application/json")
    OutputItemDto createItemImage(@PathVariable UUID itemId, @RequestBody @Valid InputImageDto image);

    @PutMapping(path = "/catalog/items/{itemId}/image",
            produces = "application/json", consumes = "application/json")
    OutputItemDto updateItemImage(@PathVariable UUID itemId, @RequestBody @Valid InputImageDto image);

    /**
     * Removal sends no body yet still answers with the item as JSON, so a caller gets the item
     * state after the image is gone.
     */
    @DeleteMapping(path = "/catalog/items/{itemId}/image", produces = "application/json")
    OutputItemDto deleteItemImage(@PathVariable UUID itemId);
}
