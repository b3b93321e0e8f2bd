/*
 * Immutable message carrying a product's id, image URL and name; the final fields are set once by
 * the constructor.
 */
package com.norbeto.app.event;

/**
 * Posted on the default EventBus when a product row is tapped.
 */
public class SubmitEvent {
    public final int productId;
    public final String imgUrl;
    public final String name;

    public SubmitEvent(int productId, String imgUrl, String name) {
        this.productId = productId;
        this.imgUrl = imgUrl;
        this.name = name;
    }
}
