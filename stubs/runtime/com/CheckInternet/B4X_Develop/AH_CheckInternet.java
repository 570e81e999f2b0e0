// Stand-in for the B4A library AH_CheckInternet (com.CheckInternet.B4X_Develop.AH_CheckInternet): main only creates
// one in its process globals and calls nothing on it.
package com.CheckInternet.B4X_Develop;

public class AH_CheckInternet {
}
