/*
 * Declares the JSON HTTP contract for catalog items: creation, update, a filtered paged listing,
 * lookup by id in three views, deletion and a request for moderation. Items are addressed by UUID
 * path variables. The write calls carry validated bodies and return the resulting item, and the
 * moderation request returns a moderation record that ties this contract to ItemModerationClient.
 */
package com.brisavio.itserr.marketplace.catalog.dm.client;

import com.brisavio.itserr.marketplace.catalog.dm.dto.InputCreateItemDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputUpdateItemDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.ItemStatus;
import com.brisavio.itserr.marketplace.catalog.dm.dto.OutputItemDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.OutputModerationDto;
import com.brisavio.itserr.marketplace.core.web.dto.OutputPageDto;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Positive;
import jakarta.validation.constraints.PositiveOrZero;

import java.util.List;
import java.util.UUID;

import org.springframework.data.domain.Sort;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public interface ItemClient {
    /**
     * Creation posts to the collection path with no id; the id of the new item is only known from
     * the returned OutputItemDto.
     */
    @PostMapping(path = "/catalog/items",
            produces = "application/json", consumes = "application/json")
    OutputItemDto createItem(@RequestBody @Valid InputCreateItemDto item);

    /**
     * The update body is a separate InputUpdateItemDto, not the create DTO, and the item is chosen
     * by the itemId path variable.
     */
    @PutMapping(path = "/catalog/items/{itemId}",
            produces = "application/json", consumes = "application/json")
    OutputItemDto updateItem(@PathVariable UUID itemId, @RequestBody @Valid InputUpdateItemDto item);

    /**
     * Only status is required; the four UUID filters and institutionalPageIds may be left out.
     * Paging defaults to page 0 of size 10 sorted by title ascending, so a call giving just status
     * asks for the first ten items. pageNumber must be zero or more and pageSize above zero, and
     * direction has to bind to a Sort.Direction constant such as ASC or DESC.
     */
    @GetMapping(path = "/catalog/items",
            produces = "application/json")
    OutputPageDto<OutputItemDto> getAllItems(@RequestParam(required = false) UUID typeId,
                                             @RequestParam(required = false) UUID categoryId,
                                             @RequestParam(required = false) UUID subcategoryId,
                                             @RequestParam(required = false) UUID institutionId,
                                             @RequestParam ItemStatus status,
                                             @RequestParam(name = "institutionalPageIds", required = false) List<UUID> institutionalPageIds,
                                             @RequestParam(name = "pageNumber", defaultValue = "0", required = false) @PositiveOrZero int pageNumber,
                                             @RequestParam(name = "pageSize", defaultValue = "10", required = false) @Positive int pageSize,
                                             @RequestParam(name = "sort", defaultValue = "title", required = false) String sort,
                                             @RequestParam(name = "direction", defaultValue = "ASC", required = false) Sort.Direction direction);

    /**
     * Plain lookup by id; the draft and in-moderation variants below return the same OutputItemDto
     * shape from their own sub-paths.
     */
    @GetMapping(path = "/catalog/items/{itemId}",
            produces = "application/json")
    OutputItemDto getItemById(@PathVariable UUID itemId);

    /**
     * Reads the item through the /draft sub-path with the same id used for the plain lookup.
     */
    @GetMapping(path = "/catalog/items/{itemId}/draft",
            produces = "application/json")
    OutputItemDto getItemDraftById(@PathVariable UUID itemId);

    /**
     * Reads the item through the /in-moderation sub-path; the moderation-side lookup in
     * ItemModerationClient uses a different path under /catalog/moderation.
     */
    @GetMapping(path = "/catalog/items/{itemId}/in-moderation",
            produces = "application/json")
    OutputItemDto getItemInModerationById(@PathVariable UUID itemId);

    /**
     * Unlike the image and resource deletes, this returns no body and declares no produced media
     * type.
     */
    @DeleteMapping(path = "/catalog/items/{itemId}")
    void deleteItem(@PathVariable UUID itemId);

    /**
     * POST without a request body; the reply is an OutputModerationDto rather than the item.
     */
    @PostMapping(path = "/catalog/items/{itemId}/moderation-request",
            produces = "application/json")
    OutputModerationDto requestModeration(@PathVariable UUID itemId);
}
