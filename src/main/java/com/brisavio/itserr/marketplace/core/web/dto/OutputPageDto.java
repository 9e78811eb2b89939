/*
 * Generic page of results that the list calls decode.
 */
package com.brisavio.itserr.marketplace.core.web.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * One page of results; pageNumber is zero-based.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@SuperBuilder
@Schema(name = "OutputPageDto", description = "One page of results")
public class OutputPageDto<T> {

    @Schema(description = "Elements of this page")
    private List<T> content;

    /**
     * Zero-based, so the first page is 0.
     */
    @Schema(description = "Zero-based page number", example = "0")
    private int pageNumber;

    @Schema(description = "Page size", example = "10")
    private int pageSize;

    /**
     * Counts the elements across all pages; in the tests a page holds one element while
     * totalElements is 6.
     */
    @Schema(description = "Number of elements in all pages", example = "42")
    private long totalElements;

    /**
     * Being primitive, any field missing from a reply decodes to 0.
     */
    @Schema(description = "Number of pages", example = "5")
    private int totalPages;

}
