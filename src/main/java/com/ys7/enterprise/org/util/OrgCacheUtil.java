package com.ys7.enterprise.org.util;

import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;
import com.ys7.enterprise.org.ui.adapter.com.dto.DividerDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.EmptyDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Per company, the org tree and the rows shown for each department, kept in memory so that member
 * changes can be patched in without loading again. A pull-down on the org index clears it all.
 */
public class OrgCacheUtil {

    private static final Map<Long, OrgCacheUtil> CACHES = new HashMap<>();

    private final Map<Long, List<YsBaseDto>> orgDtoLists = new HashMap<>();
    private TreeNode orgTree;

    public static synchronized OrgCacheUtil getInstance(long companyId) {
        OrgCacheUtil cache = CACHES.get(companyId);
        if (cache == null) {
            cache = new OrgCacheUtil();
            CACHES.put(companyId, cache);
        }
        return cache;
    }

    public static synchronized void clearCache() {
        CACHES.clear();
    }

    /**
     * The rows of the department (kept and returned by reference, so callers patch them in place);
     * empty until rows are added.
     */
    public List<YsBaseDto> getOrgDtoList(long orgId) {
        List<YsBaseDto> dtos = orgDtoLists.get(orgId);
        if (dtos == null) {
            dtos = new ArrayList<>();
            orgDtoLists.put(orgId, dtos);
        }
        return dtos;
    }

    /**
     * The root of the company's org tree (a node without department until the tree is known).
     */
    public TreeNode getOrgTree(long companyId) {
        if (orgTree == null) {
            orgTree = new TreeNode(null);
        }
        return orgTree;
    }

    /**
     * Appends the member's row to a department's rows; the first member replaces the empty row and
     * comes after a divider.
     */
    public static void addMemberDto(List<YsBaseDto> dtos, OrgMemberBean member) {
        boolean hasMember = false;
        for (Iterator<YsBaseDto> it = dtos.iterator(); it.hasNext(); ) {
            YsBaseDto dto = it.next();
            if (dto instanceof EmptyDTO) {
                it.remove();
            } else if (dto instanceof MemberDTO) {
                hasMember = true;
            }
        }
        if (!hasMember) {
            dtos.add(new DividerDTO(null));
        }
        dtos.add(new MemberDTO(member));
    }
}
