package com.brisavio.itserr.marketplace.catalog.dm.dto;

/**
 * Life cycle of a catalog item.
 */
public enum ItemStatus {
    DRAFT,
    IN_MODERATION,
    PUBLISHED
}
