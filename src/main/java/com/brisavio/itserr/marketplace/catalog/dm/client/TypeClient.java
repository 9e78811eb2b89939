/*
 * Declares the JSON HTTP contract for catalog types: create, update, a paged listing, lookup by id
 * and deletion. Calls that need a type take it as a typeId UUID path variable. The write calls
 * validate their bodies and return OutputTypeDto, and the listing wraps that type in
 * OutputPageDto.
 */
package com.brisavio.itserr.marketplace.catalog.dm.client;

import com.brisavio.itserr.marketplace.catalog.dm.dto.InputCreateTypeDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputUpdateTypeDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.OutputTypeDto;
import com.brisavio.itserr.marketplace.core.web.dto.OutputPageDto;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Positive;
import jakarta.validation.constraints.PositiveOrZero;

import java.util.UUID;

import org.springframework.data.domain.Sort;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public interface TypeClient {
    /**
     * Creation posts to the collection path, and the new type's id is only known from the returned
     * OutputTypeDto.
     */
    @PostMapping(path = "/catalog/types",
            produces = "application/json", consumes = "application/json")
    OutputTypeDto createType(@RequestBody @Valid InputCreateTypeDto type);

    /**
     * typeId in the path picks the type, and the body uses InputUpdateTypeDto, which is distinct
     * from the create DTO.
     */
    @PutMapping(path = "/catalog/types/{typeId}",
            produces = "application/json", consumes = "application/json")
    OutputTypeDto updateType(@PathVariable UUID typeId, @RequestBody @Valid InputUpdateTypeDto type);

    /**
     * No filters, only paging. Defaults are page 0 of size 10 sorted by name ascending, unlike the
     * item listings, which sort by title. pageNumber must be zero or more and pageSize above zero.
     */
    @GetMapping(path = "/catalog/types",
            produces = "application/json")
    OutputPageDto<OutputTypeDto> getTypes(@RequestParam(name = "pageNumber", defaultValue = "0", required = false) @PositiveOrZero int pageNumber,
                                          @RequestParam(name = "pageSize", defaultValue = "10", required = false) @Positive int pageSize,
                                          @RequestParam(name = "sort", defaultValue = "name", required = false) String sort,
                                          @RequestParam(name = "direction", defaultValue = "ASC", required = false) Sort.Direction direction);

    @GetMapping(path = "/catalog/types/{typeId}",
            produces = "application/json")
    OutputTypeDto getTypeById(@PathVariable UUID typeId);

    /**
     * Returns no body and declares no produced media type, like the item delete.
     */
    @DeleteMapping(path = "/catalog/types/{typeId}")
    void deleteType(@PathVariable UUID typeId);
}
