/*
 * Uses DocumentAdapter's row holder. The list is not final: setFiles swaps it without notifying,
 * so a notify call must follow, and a null list shows no rows. filter is the same FileFilter used
 * to count each folder's entries.
 */
package app.filepicker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ywt.work.bean.FileEntity;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

import app.filepicker.util.FileUtils;

/**
 * The rows of FileBrowserFragment: folders with how many entries pass the filter, files with
 * their size and a check mark when picked.
 */
public class FileAdapter extends RecyclerView.Adapter<DocumentAdapter.FileViewHolder> {

    public final Context context;
    public List<FileEntity> files;
    public final FileFilter filter;
    public ItemClickListener listener;

    public FileAdapter(Context context, List<FileEntity> files, FileFilter filter) {
        this.context = context;
        this.files = files;
        this.filter = filter;
    }

    public void setFiles(List<FileEntity> files) {
        this.files = files;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DocumentAdapter.FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DocumentAdapter.FileViewHolder.create(context);
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentAdapter.FileViewHolder holder, int position) {
        FileEntity entity = files.get(position);
        File file = entity.getFile();
        holder.nameView.setText(file.getName());
        if (file.isDirectory()) {
            // Counted on every bind with a disk read. listFiles returns null for an unreadable
            // folder, which is shown as "0 项".
            File[] children = file.listFiles(filter);
            holder.detailView.setText((children == null ? 0 : children.length) + " 项");
            // Visibility is set in both branches because a holder once used for a folder may next
            // show a file, and the reverse.
            holder.checkView.setVisibility(View.GONE);
        } else {
            holder.detailView.setText(FileUtils.formatSize(file.length()));
            holder.checkView.setVisibility(View.VISIBLE);
            holder.checkView.setChecked(entity.isSelected());
        }
        // The position is read at tap time, as in DocumentAdapter.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, possible through setFiles, gives no rows instead of throwing.
        return files == null ? 0 : files.size();
    }
}
