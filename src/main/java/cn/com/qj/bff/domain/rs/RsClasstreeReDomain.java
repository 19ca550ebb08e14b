/*
 * Recursive class tree node: childList holds children of this same type, so a tree of any depth
 * can be built. The setter keeps the caller's list reference as given, including null.
 */
package cn.com.qj.bff.domain.rs;

import java.util.List;

public class RsClasstreeReDomain extends RsClasstreeDomain {
    private static final long serialVersionUID = 1L;

    private List<RsClasstreeReDomain> childList;

    public List<RsClasstreeReDomain> getChildList() {
        return childList;
    }

    public void setChildList(List<RsClasstreeReDomain> childList) {
        this.childList = childList;
    }
}
