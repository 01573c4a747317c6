// Stand-in for Luban (not served): names a compressed file after its source path.
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
