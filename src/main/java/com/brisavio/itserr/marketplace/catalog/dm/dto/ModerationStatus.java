package com.brisavio.itserr.marketplace.catalog.dm.dto;

/**
 * State of an item's moderation record.
 */
public enum ModerationStatus {
    PENDING,
    APPROVED,
    REJECTED
}
