// The app's merged item callback, by kind. Kind 3 (SchoolServiceAdapter's differ): the DiffUtil.ItemCallback over StudentModel,
// the same item when the student ids match, the same contents when the models are equal; it is the only kind handed to a
// differ. Kind 6 (p8.a.s, the coroutine dispatcher's shared static): the key the dispatcher stands under in a coroutine
// context, which is only ever compared by identity.
package app.messages;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.coroutines.CoroutineContext;

import remote.dto.models.StudentModel;

public final class StudentDiffCallback extends DiffUtil.ItemCallback<Object> implements CoroutineContext.Key<CoroutineContext.Element> {
    public final int kind;

    public StudentDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((StudentModel) oldItem).studentId == ((StudentModel) newItem).studentId;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
