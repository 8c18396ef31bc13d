package app.ad.model.bean;

import java.io.Serializable;

/**
 * A web page's request to check whether an app has been run: the package, the time to check
 * from, the kind of check and the page callback for the answer.
 */
public class PkgTaskInfo implements Serializable {
    public String pkgName;
    public int timestamp;
    public String opt;
    public String callback;
}
