package vch.qqf.common.base;

/**
 * 内容页使用的基础 Fragment，行为同 {@link QfqBaseFragment}。
 */
public abstract class QfqBaseFragment2 extends QfqBaseFragment {
}
