/*
 * Keeps every directory. Keeps a file only when its name ends with one of the given extensions in
 * all-lower or all-upper case. A null or empty extension array keeps every file.
 */
package app.filepicker;

import java.io.File;
import java.io.FileFilter;

public class ExtensionFileFilter implements FileFilter {

    public String[] extensions;

    public ExtensionFileFilter(String[] extensions) {
        this.extensions = extensions;
    }

    /**
     * 1 需要可以展示
     * 2 不需要不能展示
     */
    @Override
    public boolean accept(File pathname) {
        // 1 如果是文件夹 就要展示
        if (pathname.isDirectory()) {
            return true;
        }
        // 文件 是否遍历了所有的支持
        if (extensions != null && extensions.length > 0) {
            for (int i = 0; i < extensions.length; i++) {
                // Mixed case is not matched: with the extension "pdf", a.pdf and a.PDF pass but
                // a.Pdf does not.
                if (pathname.getName().endsWith(extensions[i].toLowerCase()) || pathname.getName().endsWith(extensions[i].toUpperCase())) {
                    return true;
                }
            }
            return false;
        } else {
            // 支持文件的后缀没有 设定
            return true;
        }
    }
}
