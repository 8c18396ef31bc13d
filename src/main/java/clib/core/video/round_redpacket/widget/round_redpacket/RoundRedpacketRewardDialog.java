package clib.core.video.round_redpacket.widget.round_redpacket;

import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

/**
 * 转圈红包领奖弹窗（非短剧模式）：页面、领奖与统计都由 BaseRoundRedPacketRewardDialog 完成。
 */
public class RoundRedpacketRewardDialog extends BaseRoundRedPacketRewardDialog {
}
