package app.filepicker;

/**
 * Callers pass a positive size on select and a negative size on deselect.
 */
public interface OnUpdateDataListener {
    /**
     * 更新数据
     *
     * @param selectedFileSize 选中或取消选中的文件大小（取消时为负数）
     */
    void update(long selectedFileSize);
}
