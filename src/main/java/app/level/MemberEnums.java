package app.level;

/** 与 MembershipLevels 同一组会员常量（旧类名），枚举与静态方法都继承自 MembershipLevels。 */
public class MemberEnums extends MembershipLevels {

    private MemberEnums() {
    }
}
