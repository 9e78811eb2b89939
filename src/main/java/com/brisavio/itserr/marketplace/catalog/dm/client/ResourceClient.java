/*
 * Declares the JSON HTTP contract for an item's resources: a batch create, plus update or delete
 * of one resource. All of these sit under the item's path and return the whole item.
 */
package com.brisavio.itserr.marketplace.catalog.dm.client;

import com.brisavio.itserr.marketplace.catalog.dm.dto.InputCreateResourceDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputUpdateResourceDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.OutputItemDto;

import jakarta.validation.Valid;

import java.util.List;
import java.util.UUID;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

public interface ResourceClient {
    /**
     * Creation takes a list, so several resources go in one POST and there is no single-resource
     * create.
     */
    @PostMapping(path = "/catalog/items/{itemId}/resources",
            produces = "application/json", consumes = "application/json")
    OutputItemDto createResources(@PathVariable UUID itemId,
                                  @RequestBody @Valid List<InputCreateResourceDto> resources);

    /**
     * itemId names the parent item and id the resource within it; the body is a separate update
     * DTO from the create one.
     */
    @PutMapping(path = "/catalog/items/{itemId}/resources/{id}",
            produces = "application/json", consumes = "application/json")
    OutputItemDto updateResource(@PathVariable UUID itemId,
                                 @PathVariable UUID id,
                                 @RequestBody @Valid InputUpdateResourceDto resource);

    /**
     * Deleting one resource needs both ids and answers with the item as JSON.
     */
    @DeleteMapping(path = "/catalog/items/{itemId}/resources/{id}", produces = "application/json")
    OutputItemDto deleteResource(@PathVariable UUID itemId, @PathVariable UUID id);
}
