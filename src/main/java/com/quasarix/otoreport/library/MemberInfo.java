/*
 * Holds one member's profile as fourteen final fields that are set once through the constructor
 * and then only read through getters, so an instance never changes after it is built. The
 * no-argument constructor delegates to the full one with every string empty and the flag false,
 * which gives a placeholder that can be read without null checks. Values are stored exactly as
 * passed, with no copying, trimming or validation.
 */
package com.quasarix.otoreport.library;

/**
 * The signed-in member as the screens read it. A new MemberInfo() is "no member": every text is
 * empty.
 */
public class MemberInfo {
    private final String memberId;
    private final String name;
    private final String groupId;
    private final String hiddenMenus;
    private final String infoTemplate;
    private final String balance;
    private final String commission;
    private final String points;
    private final String detail;
    private final String footer;
    private final String sessionToken;
    private final String userName;
    private final String passKey;
    private final boolean balanceToggleable;

    public MemberInfo() {
        // Delegates by position: the thirteen empty strings fill memberId through passKey in
        // declaration order, and the final false fills balanceToggleable.
        this("", "", "", "", "", "", "", "", "", "", "", "", "", false);
    }

    /**
     * All thirteen string parameters share one type, so swapping two arguments at a call site
     * still compiles and shows one value under another getter. A null argument is stored as is and
     * later returned as null.
     */
    public MemberInfo(String memberId, String name, String groupId, String hiddenMenus,
                      String infoTemplate, String balance, String commission, String points,
                      String detail, String footer, String sessionToken, String userName,
                      String passKey, boolean balanceToggleable) {
        this.memberId = memberId;
        this.name = name;
        this.groupId = groupId;
        this.hiddenMenus = hiddenMenus;
        this.infoTemplate = infoTemplate;
        this.balance = balance;
        this.commission = commission;
        this.points = points;
        this.detail = detail;
        this.footer = footer;
        this.sessionToken = sessionToken;
        this.userName = userName;
        this.passKey = passKey;
        this.balanceToggleable = balanceToggleable;
    }

    public String getMemberId() { return memberId; }
    public String getName() { return name; }
    public String getGroupId() { return groupId; }
    /** Pipe-separated codes of the menus this member does not see. */
    public String getHiddenMenus() { return hiddenMenus; }
    /** Ticker text with [idmember] [saldo] [komisi] [poin] [nama] in it. */
    public String getInfoTemplate() { return infoTemplate; }
    /** The balance, or "******" while it is masked. */
    public String getBalance() { return balance; }
    public String getCommission() { return commission; }
    public String getPoints() { return points; }
    public String getDetail() { return detail; }
    public String getFooter() { return footer; }
    public String getSessionToken() { return sessionToken; }
    public String getUserName() { return userName; }
    public String getPassKey() { return passKey; }
    public boolean isBalanceToggleable() { return balanceToggleable; }
}
