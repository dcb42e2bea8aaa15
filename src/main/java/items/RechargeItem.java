package items;

/** The recharge-support row of the conversation list; tapping it opens the support chat. */
public class RechargeItem {
}
