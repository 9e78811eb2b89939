/*
 * Declares one JSON HTTP call that replaces an item's paragraphs with a whole list in a single PUT
 * and returns the updated item.
 */
package com.brisavio.itserr.marketplace.catalog.dm.client;

import com.brisavio.itserr.marketplace.catalog.dm.dto.OutputItemDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.ParagraphDto;

import jakarta.validation.Valid;

import java.util.List;
import java.util.UUID;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

public interface ParagraphClient {
    /**
     * The body is the complete list sent at once, not one paragraph per call.
     */
    @PutMapping(path = "/catalog/items/{itemId}/paragraphs",
            produces = "application/json", consumes = "application/json")
    OutputItemDto updateItemParagraphs(@PathVariable UUID itemId, @RequestBody @Valid List<ParagraphDto> paragraphs);
}
