/*
 * Fields are public with no checks; any that is never set stays null.
 */
package download;

/**
 * 待下载安装的应用：名称、安装包地址和包名。
 */
public class StringResolver {

    public String name;

    public String fileAddress;

    public String packageName;
}
