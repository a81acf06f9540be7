/*
 * Keeps picked paths in items and adds one add cell at the end while fewer than max are picked.
 * Each bound cell is either a photo with a delete button or the add button, chosen by position.
 * Delete removes the path in place. The add button opens the PictureSelector gallery, limited to
 * the slots still free. Picks don't come back here directly: the activity that receives request
 * 188 passes a list to setData, which replaces items rather than appending to them.
 */
package com.welvenor.ncommodity.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.welvenor.baselib.util.glide.GlideEngine;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.databinding.ItemMultiPicBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked photo paths, followed by an "add" cell while fewer than max are picked. The add
 * cell opens the picture selector for request code 188, whose result the host activity hands back
 * through setData.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {

    private static final int REQUEST_CODE_PICK = 188;

    private final Context context;
    private final List<String> items = new ArrayList<>();
    /**
     * setMax refreshes the list because a new bound can add or remove the add cell.
     */
    private int max = 9;

    public PhotoAdapter(Context context) {
        this.context = context;
    }

    public void setMax(int max) {
        this.max = max;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so edits a caller makes through it are not followed by
     * any notify.
     */
    public List<String> getItems() {
        return items;
    }

    public void setData(List<String> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With max 9, 3 paths give 4 cells, while 9 paths give 9 cells and no add cell.
        return items.size() < max ? items.size() + 1 : items.size();
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder(ItemMultiPicBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        ItemMultiPicBinding binding = holder.binding;
        boolean isAdd = position >= items.size();
        binding.ivPicAdd.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        binding.ivPic.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        binding.ivDelete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        if (!isAdd) {
            Glide.with(context).load(items.get(position)).into(binding.ivPic);
        }
        binding.setDoClick(v -> {
            // Read at click time rather than taken from position, because removals shift cells;
            // NO_POSITION (-1) fails the range check.
            int pos = holder.getAdapterPosition();
            if (v.getId() == R.id.iv_delete && pos >= 0 && pos < items.size()) {
                items.remove(pos);
                notifyDataSetChanged();
            } else if (v.getId() == R.id.iv_pic_add) {
                // With max 9 and 7 picked, remain is 2, so multi-select is capped at 2; with 8
                // picked it switches to single mode.
                int remain = max - items.size();
                // The cast needs the adapter to be built with an Activity context, and that
                // activity is the one that receives the pick result.
                PictureSelector.create((Activity) context)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(remain > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                        .maxSelectNum(remain)
                        .forResult(REQUEST_CODE_PICK);
            }
        });
        binding.executePendingBindings();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ItemMultiPicBinding binding;

        PhotoHolder(ItemMultiPicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
