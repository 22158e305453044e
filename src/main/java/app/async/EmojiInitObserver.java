/*
 * Pairs an EmojiCompatInitializer with a lifecycle owner. Both are kept in final fields that are
 * set once in the constructor, and the shown code adds no behavior of its own.
 */
package app.async;

import androidx.emoji2.text.EmojiCompatInitializer;

import androidx.lifecycle.u_2;

import androidx.lifecycle.x_2;

public final class EmojiInitObserver implements u_2 {

    public final x_2 lifecycleOwner;
    public final EmojiCompatInitializer initializer;

    public EmojiInitObserver(EmojiCompatInitializer initializer, x_2 lifecycleOwner) {
        this.initializer = initializer;
        this.lifecycleOwner = lifecycleOwner;
    }

}
