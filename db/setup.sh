#!/usr/bin/env bash
# Installs (when missing) and starts MariaDB, then creates the databases and the user of pspsoft.
# Safe to run again.
set -euo pipefail

if ! command -v mariadbd >/dev/null 2>&1 && ! command -v mysqld >/dev/null 2>&1; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get update
    apt-get install -y mariadb-server
fi

if ! mariadb-admin ping --silent >/dev/null 2>&1; then
    mkdir -p /run/mysqld
    chown mysql:mysql /run/mysqld
    (mysqld_safe >/dev/null 2>&1 &)
    for _ in $(seq 1 60); do
        mariadb-admin ping --silent >/dev/null 2>&1 && break
        sleep 1
    done
fi

DB_USER="${DB_USER:-pspsoft}"
DB_PASSWORD="${DB_PASSWORD:-pspsoft}"

mariadb <<SQL
CREATE DATABASE IF NOT EXISTS pspsoft;
CREATE DATABASE IF NOT EXISTS pspsoft_test;
CREATE USER IF NOT EXISTS '${DB_USER}'@'localhost' IDENTIFIED BY '${DB_PASSWORD}';
GRANT ALL PRIVILEGES ON pspsoft.* TO '${DB_USER}'@'localhost';
GRANT ALL PRIVILEGES ON pspsoft_test.* TO '${DB_USER}'@'localhost';
FLUSH PRIVILEGES;
SQL
echo "MariaDB is up: databases pspsoft and pspsoft_test, user ${DB_USER}"
