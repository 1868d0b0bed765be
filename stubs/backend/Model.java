// Part of the stand-in for the game backend (not available): the records it keeps in memory
// (users, sessions, ad records, income log, withdrawals, chat flow, quiz questions).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Model {

    private Model() {
    }

    static final class User {
        int id;
        String phone = "";
        String password = "";
        String nickname = "";
        String userCode = "";
        String openId;
        String wechatNumber = "";
        String wechatQr = "";
        String alipayAccount;
        Integer parentId;
        double gold;
        double redPacket;
        double energy = 30;
        double goldFrozen;
        double teamGold;
        double redPacketFrozen;
        int totalAnswer;
        int correctAnswer;
        int correctSerial;
        int answeredToday;
        String answerDay = "";
        int chatSent;
        int passReceived;
        int bigReceived;
        int adv5Video;
        int taskValue;
        int taskSelected;
        long createdAt;
        long recentlyAt;
        long lastPick;
        long lastLineRedPacket;
        int pendingVerification;
        String signInDay = "";
        Set<String> checkinDays = new LinkedHashSet<>();
        List<Income> incomes = new ArrayList<>();
    }

    static final class Session {
        final int userId;
        long exp;

        Session(int userId, long exp) {
            this.userId = userId;
            this.exp = exp;
        }
    }

    static final class Income {
        int id;
        String coinKey;
        double change;
        double after;
        int changeType;
        String mark;
        long time;
        Integer fromUserId;
    }

    static final class AdRecord {
        int id;
        int userId;
        int adType;
        String pageCode = "";
        Integer rewardType;
        Integer appendRecordId;
        String unitId = "";
        String adn = "";
        boolean verified;
        String transId;
        double ecpm;
        boolean rewarded;
        double gold;
        double redPacket;
        boolean accepted;
        boolean assistUsed;
        long time;
    }

    static final class Withdrawal {
        int id;
        int userId;
        String coinKey;
        String recordKey;
        double coinAmount;
        double cnyAmount;
        double feeAmount;
        String realName;
        String alipayAccount;
        int status;
        String refuseReason = "";
        long createdAt;
        long successAt;
    }

    static final class ChatMessage {
        String id;
        int msgType;
        String nickname;
        String avatar;
        String title;
        String subtitle;
    }

    static final class Question {
        final int id;
        final String question;
        final String a;
        final String b;
        final String c;
        final String answer;

        Question(int id, String question, String a, String b, String c, String answer) {
            this.id = id;
            this.question = question;
            this.a = a;
            this.b = b;
            this.c = c;
            this.answer = answer;
        }
    }

    static final class Assist {
        String sn;
        int ownerId;
        double total = 10;
        double done;
        List<int[]> helps = new ArrayList<>();
        List<Double> amounts = new ArrayList<>();
        List<Long> times = new ArrayList<>();
    }
}
