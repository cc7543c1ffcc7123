package com.jalvovan.nagpursports;

/**
 * Fragment that lists the national players (type=1), loaded and shown the way
 * AntarRashtriyaKheladu loads and shows the international ones.
 */
public class RashtriyaKheladu extends AntarRashtriyaKheladu {

    @Override
    String playersUrl() {
        return "https://sportsapi.example/nagpursports/web_services/khedaluList.php?type=1";
    }
}
