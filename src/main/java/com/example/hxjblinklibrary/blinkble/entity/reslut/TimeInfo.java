/*
 * Holds the lock's clock as separate date and time ints, plus status, sequence, flag, version and
 * other values. Every field is an int except timestamp, which is text. Each field is filled one at
 * a time through its setter, and toString prints every field in declaration order. As a
 * SysParamResult subtype, it can be returned wherever that type is expected.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * System parameters and clock of the lock, read by ConfigParser.parseTimeInfo (command 0x0D).
 */
public class TimeInfo extends SysParamResult {
    /**
     * year through weekday are separate ints. Nothing here checks ranges such as month 1 to 12,
     * and any field left unset reads 0.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    private int weekday;
    private int status;
    private int sequence;
    /**
     * timestamp is a String, unlike the int clock fields, and stays null until set.
     */
    private String timestamp;
    private int offset;
    private int alarmFlag;
    private int holidayFlag;
    /**
     * Named switch_ because switch is a Java keyword; the accessors drop the underscore and are
     * called getSwitch and setSwitch.
     */
    private int switch_;
    private int channel;
    private int level;
    private int check;
    private int backup;
    private int lock;
    private int group;
    /**
     * crc is stored as the setter receives it, and no check against the other fields is made here.
     */
    private int crc;
    private int statusCode;
    private int version;
    private int revision;
    private int flag;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getWeekday() {
        return weekday;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getAlarmFlag() {
        return alarmFlag;
    }

    public void setAlarmFlag(int alarmFlag) {
        this.alarmFlag = alarmFlag;
    }

    public int getHolidayFlag() {
        return holidayFlag;
    }

    public void setHolidayFlag(int holidayFlag) {
        this.holidayFlag = holidayFlag;
    }

    public int getSwitch() {
        return switch_;
    }

    public void setSwitch(int switch_) {
        this.switch_ = switch_;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getBackup() {
        return backup;
    }

    public void setBackup(int backup) {
        this.backup = backup;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getCrc() {
        return crc;
    }

    public void setCrc(int crc) {
        this.crc = crc;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getRevision() {
        return revision;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        // Prints the field as switch_ rather than switch, and an unset timestamp prints as null.
        return "TimeInfo{" + "year=" + year + ", " + "month=" + month + ", " + "day=" + day + ", " + "hour=" + hour + ", " + "minute=" + minute + ", " + "second=" + second + ", " + "weekday=" + weekday + ", " + "status=" + status + ", " + "sequence=" + sequence + ", " + "timestamp=" + timestamp + ", " + "offset=" + offset + ", " + "alarmFlag=" + alarmFlag + ", " + "holidayFlag=" + holidayFlag + ", " + "switch_=" + switch_ + ", " + "channel=" + channel + ", " + "level=" + level + ", " + "check=" + check + ", " + "backup=" + backup + ", " + "lock=" + lock + ", " + "group=" + group + ", " + "crc=" + crc + ", " + "statusCode=" + statusCode + ", " + "version=" + version + ", " + "revision=" + revision + ", " + "flag=" + flag + "}";
    }
}
