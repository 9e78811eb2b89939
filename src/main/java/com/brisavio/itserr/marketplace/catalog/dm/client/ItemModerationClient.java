/*
 * Declares the JSON HTTP contract for moderating items: a paged list that can be filtered by
 * status and searched by text, a lookup of one item, and a PATCH that sets an item's moderation
 * status. The list and lookup sit under /catalog/moderation, while the status change sits under
 * the item's own /catalog/items path. The PATCH returns the same OutputModerationDto that
 * ItemClient.requestModeration returns.
 */
package com.brisavio.itserr.marketplace.catalog.dm.client;

import com.brisavio.itserr.marketplace.catalog.dm.dto.InputModerationStatusDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.ModerationStatus;
import com.brisavio.itserr.marketplace.catalog.dm.dto.OutputItemDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.OutputModerationDto;
import com.brisavio.itserr.marketplace.core.web.dto.OutputPageDto;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Positive;
import jakarta.validation.constraints.PositiveOrZero;

import java.util.UUID;

import org.springframework.data.domain.Sort;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public interface ItemModerationClient {
    /**
     * Both status and searchText are optional here, unlike the item listing where status is
     * required. Paging defaults match that listing, page 0 of size 10 by title ascending, with the
     * same rules that pageNumber is zero or more and pageSize above zero.
     */
    @GetMapping(path = "/catalog/moderation/items",
            produces = "application/json")
    OutputPageDto<OutputItemDto> getItemsForModeration(@RequestParam(required = false) ModerationStatus status,
                                                       @RequestParam(name = "searchText", required = false) String searchText,
                                                       @RequestParam(name = "pageNumber", defaultValue = "0", required = false) @PositiveOrZero int pageNumber,
                                                       @RequestParam(name = "pageSize", defaultValue = "10", required = false) @Positive int pageSize,
                                                       @RequestParam(name = "sort", defaultValue = "title", required = false) String sort,
                                                       @RequestParam(name = "direction", defaultValue = "ASC", required = false) Sort.Direction direction);

    /**
     * The item id comes from the path, and the result is the same OutputItemDto type the listing
     * pages hold.
     */
    @GetMapping(path = "/catalog/moderation/items/{itemId}",
            produces = "application/json")
    OutputItemDto getItemForModeration(@PathVariable UUID itemId);

    /**
     * PATCH carries a validated InputModerationStatusDto and returns the moderation record rather
     * than the item.
     */
    @PatchMapping(path = "/catalog/items/{itemId}/moderation-status",
            produces = "application/json", consumes = "application/json")
    OutputModerationDto setModerationStatus(@PathVariable UUID itemId,
                                            @RequestBody @Valid InputModerationStatusDto moderationStatus);
}
