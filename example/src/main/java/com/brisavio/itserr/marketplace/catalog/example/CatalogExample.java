/*
 * Starts a Spring Boot application that makes one pass against a running catalog. Once the context
 * is up, it creates a type, then an item of that type, then prints one page of draft items. The
 * steps must run in this order, because the item is built with the id from the type reply. The
 * HTTP calls themselves come from the annotated methods the two nested interfaces inherit.
 */
package com.brisavio.itserr.marketplace.catalog.example;

import com.brisavio.itserr.marketplace.catalog.dm.client.ItemClient;
import com.brisavio.itserr.marketplace.catalog.dm.client.TypeClient;
import com.brisavio.itserr.marketplace.catalog.dm.dto.AuthorDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputCreateItemDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputCreateTypeDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.ItemStatus;
import com.brisavio.itserr.marketplace.catalog.dm.dto.OutputItemDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.OutputTypeDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.PublicationDto;
import com.brisavio.itserr.marketplace.core.web.dto.OutputPageDto;

import java.time.LocalDate;
import java.util.List;
import java.util.UUID;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Bean;
import org.springframework.data.domain.Sort;

/**
 * A caller of the catalog: Feign clients made from the library's interfaces, pointed at catalog.url.
 */
@SpringBootApplication
@EnableFeignClients
public class CatalogExample {

    /**
     * Each interface is given its own client name, so the two Feign registrations stay apart while
     * both use the same base URL.
     */
    @FeignClient(name = "catalog-types", url = "${catalog.url}")
    interface CatalogTypeClient extends TypeClient {
    }

    @FeignClient(name = "catalog-items", url = "${catalog.url}")
    interface CatalogItemClient extends ItemClient {
    }

    public static void main(String[] args) {
        SpringApplication.run(CatalogExample.class, args);
    }

    @Bean
    CommandLineRunner run(CatalogTypeClient types, CatalogItemClient items) {
        // Spring Boot calls this runner once, after the context has started; an exception from any
        // client call fails the startup.
        return args -> {
            OutputTypeDto type = types.createType(InputCreateTypeDto.builder().name("Book").build());
            System.out.println("Created type: " + type);

            // The single author is given by last name only, which meets AuthorDto's one-of rule;
            // metadataSchemaId is a fresh random UUID on each run.
            OutputItemDto item = items.createItem(InputCreateItemDto.builder()
                    .title("Sample Item").description("Item description").license("mit")
                    .authors(List.of(AuthorDto.builder().lastName("Rossi").build()))
                    .typeId(type.getId()).metadataSchemaId(UUID.randomUUID())
                    .publication(PublicationDto.builder().date(LocalDate.of(2025, 11, 14)).build())
                    .build());
            System.out.println("Created item: " + item);

            // Of the filters, only status is set; the null ones are left out of the query. The
            // result is the first page (page 0) of up to ten drafts, sorted by title ascending.
            OutputPageDto<OutputItemDto> drafts = items.getAllItems(null, null, null, null, ItemStatus.DRAFT, null,
                    0, 10, "title", Sort.Direction.ASC);
            System.out.println("Draft items: " + drafts.getTotalElements());
            drafts.getContent().forEach(draft -> System.out.println("  " + draft.getId() + " " + draft.getTitle()));
        };
    }
}
