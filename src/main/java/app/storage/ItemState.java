package app.storage;

import remote.dto.models.ItemModel;

/**
 * Carries an ItemModel; the constructor stores it without a null check.
 */
public final class ItemState extends ItemResult {
    public final ItemModel model;

    public ItemState(ItemModel model) {
        this.model = model;
    }
}
