/*
 * Five constant int codes, 1 through 5, nested under ActionKind.
 */
package app.reward2;

public interface RewardConstants {

    interface ActionKind {
         int CODE_1 = 1;
         int CODE_2 = 2;
         int CODE_3 = 3;
         int CODE_4 = 4;
         int CODE_5 = 5;
    }

}
