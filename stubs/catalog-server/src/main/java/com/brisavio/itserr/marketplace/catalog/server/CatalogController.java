/*
 * Keeps catalog data in three concurrent maps keyed by UUID: types, items, and moderation records
 * filed under their item's id. The objects stored in these maps are the ones returned, and updates
 * change them in place. A moderation record starts as PENDING when requestModeration moves its
 * item to IN_MODERATION. setModerationStatus then sets the item to PUBLISHED on APPROVED, DRAFT on
 * REJECTED, or back to IN_MODERATION on PENDING. Lists are sorted through PagedListHolder and cut
 * into zero-based pages.
 */
package com.brisavio.itserr.marketplace.catalog.server;

import com.brisavio.itserr.marketplace.catalog.dm.client.ImageClient;
import com.brisavio.itserr.marketplace.catalog.dm.client.ItemClient;
import com.brisavio.itserr.marketplace.catalog.dm.client.ItemModerationClient;
import com.brisavio.itserr.marketplace.catalog.dm.client.ParagraphClient;
import com.brisavio.itserr.marketplace.catalog.dm.client.ResourceClient;
import com.brisavio.itserr.marketplace.catalog.dm.client.TypeClient;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputCreateItemDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputCreateResourceDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputCreateTypeDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputImageDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputModerationStatusDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputUpdateItemDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputUpdateResourceDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputUpdateTypeDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.ItemStatus;
import com.brisavio.itserr.marketplace.catalog.dm.dto.ModerationStatus;
import com.brisavio.itserr.marketplace.catalog.dm.dto.OutputItemDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.OutputModerationDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.OutputResourceDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.OutputTypeDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.ParagraphDto;
import com.brisavio.itserr.marketplace.core.web.dto.OutputPageDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.support.MutableSortDefinition;
import org.springframework.beans.support.PagedListHolder;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

/**
 * Every client interface of catalog-dm, answered from maps; routes and validation come from the
 * interfaces' annotations.
 */
@RestController
public class CatalogController
        implements ItemClient, ImageClient, ItemModerationClient, ParagraphClient, ResourceClient, TypeClient {

    private final Map<UUID, OutputTypeDto> types = new ConcurrentHashMap<>();
    private final Map<UUID, OutputItemDto> items = new ConcurrentHashMap<>();
    private final Map<UUID, OutputModerationDto> moderations = new ConcurrentHashMap<>();

    private static <T> T found(T value) {
        if (value == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        return value;
    }

    /** Sorts by the bean property sort, ignoring case, then cuts out the zero-based page. */
    private static <T> OutputPageDto<T> page(Collection<T> list, int pageNumber, int pageSize, String sort,
                                             Sort.Direction direction) {
        PagedListHolder<T> holder = new PagedListHolder<>(new ArrayList<>(list),
                new MutableSortDefinition(sort, true, direction.isAscending()));
        holder.resort();
        holder.setPageSize(pageSize);
        holder.setPage(pageNumber);
        return new OutputPageDto<>(holder.getPageList(), holder.getPage(), pageSize,
                holder.getNrOfElements(), holder.getPageCount());
    }

    // ===== Items =====

    @Override
    public OutputItemDto createItem(InputCreateItemDto item) {
        OutputItemDto created = new OutputItemDto();
        BeanUtils.copyProperties(item, created);
        created.setId(UUID.randomUUID());
        created.setStatus(ItemStatus.DRAFT);
        created.setParagraphs(new ArrayList<>());
        created.setResources(new ArrayList<>());
        items.put(created.getId(), created);
        return created;
    }

    @Override
    public OutputItemDto updateItem(UUID itemId, InputUpdateItemDto item) {
        OutputItemDto stored = getItemById(itemId);
        BeanUtils.copyProperties(item, stored);
        return stored;
    }

    @Override
    public OutputPageDto<OutputItemDto> getAllItems(UUID typeId, UUID categoryId, UUID subcategoryId,
                                                    UUID institutionId, ItemStatus status,
                                                    List<UUID> institutionalPageIds, int pageNumber,
                                                    int pageSize, String sort, Sort.Direction direction) {
        List<OutputItemDto> selected = items.values().stream()
                .filter(item -> item.getStatus() == status)
                .filter(item -> typeId == null || typeId.equals(item.getTypeId()))
                .filter(item -> institutionalPageIds == null
                        || institutionalPageIds.contains(item.getInstitutionalPageId()))
                .toList();
        return page(selected, pageNumber, pageSize, sort, direction);
    }

    @Override
    public OutputItemDto getItemById(UUID itemId) {
        return found(items.get(itemId));
    }

    private OutputItemDto itemIn(UUID itemId, ItemStatus status) {
        OutputItemDto item = getItemById(itemId);
        return found(item.getStatus() == status ? item : null);
    }

    @Override
    public OutputItemDto getItemDraftById(UUID itemId) {
        return itemIn(itemId, ItemStatus.DRAFT);
    }

    @Override
    public OutputItemDto getItemInModerationById(UUID itemId) {
        return itemIn(itemId, ItemStatus.IN_MODERATION);
    }

    @Override
    public void deleteItem(UUID itemId) {
        found(items.remove(itemId));
        moderations.remove(itemId);
    }

    @Override
    public OutputModerationDto requestModeration(UUID itemId) {
        getItemById(itemId).setStatus(ItemStatus.IN_MODERATION);
        OutputModerationDto moderation = new OutputModerationDto(itemId, ModerationStatus.PENDING);
        moderations.put(itemId, moderation);
        return moderation;
    }

    // ===== Moderation =====

    @Override
    public OutputPageDto<OutputItemDto> getItemsForModeration(ModerationStatus status, String searchText,
                                                              int pageNumber, int pageSize, String sort,
                                                              Sort.Direction direction) {
        List<OutputItemDto> selected = moderations.values().stream()
                .filter(moderation -> status == null || moderation.getStatus() == status)
                .map(moderation -> items.get(moderation.getItemId()))
                .filter(item -> searchText == null || StringUtils.containsIgnoreCase(item.getTitle(), searchText))
                .toList();
        return page(selected, pageNumber, pageSize, sort, direction);
    }

    @Override
    public OutputItemDto getItemForModeration(UUID itemId) {
        found(moderations.get(itemId));
        return items.get(itemId);
    }

    @Override
    public OutputModerationDto setModerationStatus(UUID itemId, InputModerationStatusDto moderationStatus) {
        OutputModerationDto moderation = found(moderations.get(itemId));
        moderation.setStatus(moderationStatus.getStatus());
        items.get(itemId).setStatus(switch (moderation.getStatus()) {
            case APPROVED -> ItemStatus.PUBLISHED;
            case REJECTED -> ItemStatus.DRAFT;
            case PENDING -> ItemStatus.IN_MODERATION;
        });
        return moderation;
    }

    // ===== Image and paragraphs =====

    @Override
    public OutputItemDto createItemImage(UUID itemId, InputImageDto image) {
        OutputItemDto item = getItemById(itemId);
        item.setImageUrl(image.getImageUrl());
        return item;
    }

    @Override
    public OutputItemDto updateItemImage(UUID itemId, InputImageDto image) {
        return createItemImage(itemId, image);
    }

    @Override
    public OutputItemDto deleteItemImage(UUID itemId) {
        OutputItemDto item = getItemById(itemId);
        item.setImageUrl(null);
        return item;
    }

    @Override
    public OutputItemDto updateItemParagraphs(UUID itemId, List<ParagraphDto> paragraphs) {
        OutputItemDto item = getItemById(itemId);
        item.setParagraphs(new ArrayList<>(paragraphs));
        return item;
    }

    // ===== Resources =====

    private static OutputResourceDto resource(OutputItemDto item, UUID id) {
        return found(item.getResources().stream()
                .filter(resource -> resource.getId().equals(id))
                .findFirst().orElse(null));
    }

    @Override
    public OutputItemDto createResources(UUID itemId, List<InputCreateResourceDto> resources) {
        OutputItemDto item = getItemById(itemId);
        for (InputCreateResourceDto resource : resources) {
            OutputResourceDto created = new OutputResourceDto();
            BeanUtils.copyProperties(resource, created);
            created.setId(UUID.randomUUID());
            item.getResources().add(created);
        }
        return item;
    }

    @Override
    public OutputItemDto updateResource(UUID itemId, UUID id, InputUpdateResourceDto resource) {
        OutputItemDto item = getItemById(itemId);
        BeanUtils.copyProperties(resource, resource(item, id));
        return item;
    }

    @Override
    public OutputItemDto deleteResource(UUID itemId, UUID id) {
        OutputItemDto item = getItemById(itemId);
        item.getResources().remove(resource(item, id));
        return item;
    }

    // ===== Types =====

    @Override
    public OutputTypeDto createType(InputCreateTypeDto type) {
        OutputTypeDto created = new OutputTypeDto();
        BeanUtils.copyProperties(type, created);
        created.setId(UUID.randomUUID());
        types.put(created.getId(), created);
        return created;
    }

    @Override
    public OutputTypeDto updateType(UUID typeId, InputUpdateTypeDto type) {
        OutputTypeDto stored = getTypeById(typeId);
        BeanUtils.copyProperties(type, stored);
        return stored;
    }

    @Override
    public OutputPageDto<OutputTypeDto> getTypes(int pageNumber, int pageSize, String sort, Sort.Direction direction) {
        return page(types.values(), pageNumber, pageSize, sort, direction);
    }

    @Override
    public OutputTypeDto getTypeById(UUID typeId) {
        return found(types.get(typeId));
    }

    @Override
    public void deleteType(UUID typeId) {
        found(types.remove(typeId));
    }
}
