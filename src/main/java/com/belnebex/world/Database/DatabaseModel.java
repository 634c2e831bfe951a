/*
 * Holds one row's values as plain mutable fields, more than any one table fills. Nothing is
 * checked or converted: each setter stores what it gets, the matching getter returns it, and a
 * field no caller sets keeps its Java default.
 */
package com.belnebex.world.Database;

/**
 * One row of any of the app's tables, read by column position; each screen fills the fields it shows.
 */
public class DatabaseModel {
    /**
     * id and teamId are the only ints and read 0 when unset, which a caller cannot tell apart from
     * a stored 0; every String field reads null when unset.
     */
    private int id;
    private String category;
    private String firstTeam;
    private String secondTeam;
    private String time;
    private String venue;
    private String cityName;
    /**
     * capacity, noOfMatches, year and the icc values are text as stored, so sorting them as
     * strings puts "100" before "20"; parse them first for numeric order.
     */
    private String capacity;
    private String noOfMatches;
    /**
     * matches and teamMemberPic can be set but have no getter in this class.
     */
    private String matches;
    private String finalPlay;
    private String winnerTeam;
    private String manOftheMatch;
    private String year;
    private String venueInfo;
    private int teamId;
    private String teamMembers;
    /**
     * category and categoryName are separate fields; setting one leaves the other unchanged.
     */
    private String categoryName;
    private String teamMemberPic;
    private String iccMatch;
    private String iccPoint;
    private String iccRating;
    private String iccNation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Null and empty strings are stored as given, so screens showing a field must handle both.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public String getFirstTeam() {
        return firstTeam;
    }

    public void setFirstTeam(String firstTeam) {
        this.firstTeam = firstTeam;
    }

    public String getSecondTeam() {
        return secondTeam;
    }

    public void setSecondTeam(String secondTeam) {
        this.secondTeam = secondTeam;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getNoOfMatches() {
        return noOfMatches;
    }

    public void setNoOfMatches(String noOfMatches) {
        this.noOfMatches = noOfMatches;
    }

    public void setMatches(String matches) {
        this.matches = matches;
    }

    public String getFinalPlay() {
        return finalPlay;
    }

    public void setFinalPlay(String finalPlay) {
        this.finalPlay = finalPlay;
    }

    public String getWinnerTeam() {
        return winnerTeam;
    }

    public void setWinnerTeam(String winnerTeam) {
        this.winnerTeam = winnerTeam;
    }

    public String getManOftheMatch() {
        return manOftheMatch;
    }

    public void setManOftheMatch(String manOftheMatch) {
        this.manOftheMatch = manOftheMatch;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getVenueInfo() {
        return venueInfo;
    }

    public void setVenueInfo(String venueInfo) {
        this.venueInfo = venueInfo;
    }

    /**
     * Returns 0 both for a stored 0 and for a row that never set teamId.
     */
    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamMembers() {
        return teamMembers;
    }

    public void setTeamMembers(String teamMembers) {
        this.teamMembers = teamMembers;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setTeamMemberPic(String teamMemberPic) {
        this.teamMemberPic = teamMemberPic;
    }

    public String getIccMatch() {
        return iccMatch;
    }

    public void setIccMatch(String iccMatch) {
        this.iccMatch = iccMatch;
    }

    public String getIccPoint() {
        return iccPoint;
    }

    public void setIccPoint(String iccPoint) {
        this.iccPoint = iccPoint;
    }

    public String getIccRating() {
        return iccRating;
    }

    public void setIccRating(String iccRating) {
        this.iccRating = iccRating;
    }

    public String getIccNation() {
        return iccNation;
    }

    public void setIccNation(String iccNation) {
        this.iccNation = iccNation;
    }
}
