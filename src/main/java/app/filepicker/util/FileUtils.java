/*
 * Stateless static helpers used by DocumentScanTask and both adapters. The extension tests decide
 * which files count, and toEntity builds entries that already show FileSelectionManager's picks.
 * formatSize writes the sizes shown in the rows.
 */
package app.filepicker.util;

import com.example.ywt.work.bean.FileEntity;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.filepicker.FileSelectionManager;

/**
 * File helpers of the file picker.
 */
public class FileUtils {

    /** The extensions that can be uploaded, the same ones the upload lists have icons for. */
    public static final List<String> SUPPORTED_TYPES = Arrays.asList("jpg", "jpeg", "png", "pdf", "txt",
            "doc", "docx", "dot", "dotx", "xls", "xlsx", "xlt", "xltx", "ppt", "pptx", "rar", "zip");

    /** The lower-case text after the last dot of a file name, or "" without one. */
    public static String extensionOf(String name) {
        // For "Report.Final.PDF" the result is "pdf", and for "README" it is "". A trailing dot
        // also gives "".
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isSupportedType(FileEntity entity) {
        // A null path counts as unsupported. Only the file name is looked at, so dots in folder
        // names do not matter.
        return entity.getPath() != null && SUPPORTED_TYPES.contains(extensionOf(new File(entity.getPath()).getName()));
    }

    /**
     * A picker entry for the file, marked selected when a file with its path is already picked.
     */
    public static FileEntity toEntity(File file) {
        // Type 1, as the entries of the upload lists that take the picked files.
        FileEntity entity = new FileEntity(1, file.getAbsolutePath(), String.valueOf(file.length()));
        // Each entry scans all picked files and compares absolute paths exactly, so the same file
        // reached through another path is not seen as picked.
        for (FileEntity picked : FileSelectionManager.getInstance().selectedFiles) {
            if (file.getAbsolutePath().equals(picked.getPath())) {
                entity.setSelected(true);
                break;
            }
        }
        return entity;
    }

    /**
     * The entries of a folder that pass the filter, folders first, each group by name; hidden
     * entries are left out.
     */
    public static List<FileEntity> listFiles(String path, FileFilter filter) {
        List<FileEntity> entities = new ArrayList<>();
        // A null result, for a path that is not a readable folder, gives an empty list.
        File[] files = new File(path).listFiles(filter);
        if (files == null) {
            return entities;
        }
        List<File> sorted = new ArrayList<>(Arrays.asList(files));
        // Folders sort before files, and within a group case is ignored, so "b.txt" comes before
        // "C.txt".
        Collections.sort(sorted, (a, b) -> {
            if (a.isDirectory() != b.isDirectory()) {
                return a.isDirectory() ? -1 : 1;
            }
            return a.getName().compareToIgnoreCase(b.getName());
        });
        for (File file : sorted) {
            if (!file.isHidden()) {
                entities.add(toEntity(file));
            }
        }
        return entities;
    }

    /** A byte count as B, KB or MB with one decimal, for example 1536 gives "1.5KB". */
    public static String formatSize(long bytes) {
        // 1023 gives "1023B" and 1048576 gives "1.0MB". Locale.ROOT keeps the decimal point a dot
        // whatever the device language.
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1fKB", bytes / 1024.0);
        }
        return String.format(Locale.ROOT, "%.1fMB", bytes / (1024.0 * 1024.0));
    }
}
