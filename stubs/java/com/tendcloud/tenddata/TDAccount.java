/* Stand-in for the TalkingData analytics SDK's account types, which no registry serves. */
package com.tendcloud.tenddata;

/**
 * Holder of the account kinds passed to TCAgent.onLogin and onRegister.
 */
public class TDAccount {

    public enum AccountType {
        REGISTERED
    }
}
