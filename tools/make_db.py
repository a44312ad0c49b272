#!/usr/bin/env python3
"""Builds src/main/assets/MobileV2.db (the database the app ships) from src/main/assets/MobileV2.sql.
   python3 tools/make_db.py"""
import os, sqlite3

here = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "assets")
db_path = os.path.join(here, "MobileV2.db")
if os.path.exists(db_path):
    os.remove(db_path)
con = sqlite3.connect(db_path)
con.execute("PRAGMA page_size = 1024")
con.executescript(open(os.path.join(here, "MobileV2.sql"), encoding="utf-8").read())
con.commit()
con.execute("VACUUM")
con.close()
