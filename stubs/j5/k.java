// Shortened name of a merged class; kind 3 = SchoolServiceAdapter's DiffUtil.ItemCallback over StudentModel: the same
// item when the student ids match, the same contents when the models are equal.
package j5;

import androidx.recyclerview.widget.DiffUtil;

import remote.dto.models.StudentModel;

public final class k extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public k(int kind) {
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
