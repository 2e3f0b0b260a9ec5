/*
 * Keeps meeting members in static fields for the whole process. setMembers refills the full list
 * as a copy, while the current list and the id-keyed map are held as the caller's own objects.
 */
package com.ys7.enterprise.meeting.util;

import android.text.TextUtils;

import com.ys7.enterprise.meeting.http.response.bean.MtAccount;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MtMemberKeeper {

    /**
     * 全量list
     */
    private static List<MtAccount> members = new ArrayList<>();

    /**
     * Returns the live internal list, so the caller's changes affect containsMember.
     */
    public static List<MtAccount> getMembers() {
        return members;
    }

    /**
     * 当前list
     */
    private static List<MtAccount> currentMembers;

    public static void setCurrentMembers(List<MtAccount> currentMembers) {
        MtMemberKeeper.currentMembers = currentMembers;
    }

    public static List<MtAccount> getCurrentMembers() {
        return currentMembers;
    }

    /**
     * Clears and then copies, so a null argument leaves the full list empty rather than null.
     */
    public static void setMembers(List<MtAccount> members) {
        MtMemberKeeper.members.clear();
        if (members != null) {
            MtMemberKeeper.members.addAll(members);
        }
    }

    /**
     * 全体成员map
     */
    private static Map<String, MtAccount> memberMap;

    public static Map<String, MtAccount> getMemberMap() {
        return memberMap;
    }

    /**
     * Scans only the full list, not memberMap; a null id matches an account whose id is null.
     */
    public static boolean containsMember(String id) {
        for(MtAccount account : members){
            if(TextUtils.equals(id, account.id)){
                return true;
            }
        }
        return false;
    }

    public static void setMemberMap(Map<String, MtAccount> memberMap) {
        MtMemberKeeper.memberMap = memberMap;
    }


}
