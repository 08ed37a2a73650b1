package com.tormetra.android.pos.util.view;

/** Click callback of a data-bound list row: hands on the row's item and position. */
public class GenericClickListener<T> {

    private final OnItemClick<T> onItemClick;

    public GenericClickListener(OnItemClick<T> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void onClick(T item, Integer position) {
        onItemClick.onClick(item, position);
    }

    public interface OnItemClick<T> {
        void onClick(T item, Integer position);
    }
}
