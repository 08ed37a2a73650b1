/*
 * ArrayAdapter behind the group GridView. Each cell is a data-bound view for one LabeledTreeNode,
 * and a click on it is forwarded to the listener with that node. updateList edits in place the
 * same list that the ArrayAdapter superclass holds, then notifies the view. The two static binding
 * adapters set a cell's picture and background colour from binding attributes.
 */
package com.tormetra.android.pos.cashdesk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.databinding.TreeGridGroupItemBinding;

import java.util.List;

public class HierarchicalProductviewGroupAdapter extends ArrayAdapter<LabeledTreeNode> {

    /**
     * The same list instance is given to the superclass, so in-place changes made by updateList
     * are what getItem and getCount see.
     */
    private final List<LabeledTreeNode> items;
    private final HierarchicalProductviewGroupAdapterListener listener;

    /**
     * Stored as the cell's tag so a recycled cell can reuse its binding without inflating again.
     */
    public static class HierarchicalProductviewGroupViewHolder {
        private final View view;
        private final TreeGridGroupItemBinding binding;

        public HierarchicalProductviewGroupViewHolder(TreeGridGroupItemBinding binding) {
            view = binding.getRoot();
            this.binding = binding;
        }
    }

    public HierarchicalProductviewGroupAdapter(Context context, List<LabeledTreeNode> items,
                                               HierarchicalProductviewGroupAdapterListener listener) {
        super(context, 0, items);
        this.listener = listener;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HierarchicalProductviewGroupViewHolder holder;
        // A null convertView means no recycled cell is available, so a new binding is inflated.
        if (convertView == null) {
            TreeGridGroupItemBinding gridItemBinding =
                    TreeGridGroupItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            holder = new HierarchicalProductviewGroupViewHolder(gridItemBinding);
            holder.view.setTag(holder);
        } else {
            holder = (HierarchicalProductviewGroupViewHolder) convertView.getTag();
        }
        holder.binding.setItem(getItem(position));
        // The lambda captures position and calls getItem when clicked, so it reports whatever node
        // is at that position at click time.
        holder.binding.setClickListener(v -> listener.onNodeItemClick(getItem(position)));
        return holder.view;
    }

    @BindingAdapter("android:picture")
    public static void setImageViewResource(ImageView imageView, Bitmap bitmap) {
        // A null bitmap falls back to the folder outline drawable.
        if(bitmap != null){
            imageView.setImageBitmap(bitmap);
        }
        else {
            imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.outline_folder_24));
        }

    }

    /**
     * The layout's background must be a GradientDrawable and the colour must be non-null, because
     * the cast and the unboxing otherwise throw.
     */
    @BindingAdapter("android:backgroundTint")
    public static void backgroundDrawable(ConstraintLayout layout, Integer fontColorHexCode) {
        ((GradientDrawable)layout.getBackground()).setColor(fontColorHexCode);
    }

    /**
     * groups must be non-null because addAll would throw; an empty list clears the grid.
     */
    public void updateList(List<LabeledTreeNode> groups) {
        items.clear();
        items.addAll(groups);
        notifyDataSetChanged();
    }

    public interface HierarchicalProductviewGroupAdapterListener {

        void onNodeItemClick(TreeNode node);

    }


}
