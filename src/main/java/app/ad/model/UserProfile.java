/*
 * A Serializable record of one user: id, coin balance, registration time and a new-member flag,
 * with getters and setters. The helper calls inside setters return constants that are discarded,
 * so each setter's effect is its single field assignment.
 */
package app.ad.model;

import java.io.Serializable;
import java.util.Date;

public class UserProfile implements Serializable {

    private String id;
    private int coin;
    /**
     * Stored by reference: setRegistTime and getRegistTime share the same mutable Date object with
     * their callers, so changes to it outside this class show up here.
     */
    private Date registTime;
    private boolean isNewMember;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        emptyText(3696916878695510473L, false, false, 0.7359775200896411);
    }

    public void setId(String id) {
        this.id = id;
        isMenuOpen(8719168366608936859L);
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        isMenuOpen(7257262207438314285L);
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
    }

    public static float isMenuOpen(long j) {
        return 0.44249827f;
    }

    public static String emptyText(long j, boolean z, boolean z2, double d) {
        return "";
    }

    public static long fixedLong() {
        return -348455816257823857L;
    }

    public static int fixedInt() {
        return 1017041145;
    }
}
