/*
 * Declares storage operations for ArchPSPAlumno records: listing, lookup by id, insert, update,
 * listing by alumno, and attaching an uploaded file.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

import pe.edu.rentanor.pspsoft.model.ArchPSPAlumno;
import pe.edu.rentanor.pspsoft.model.Persona;

public interface ArchPSPAlumnoDao {
    List<ArchPSPAlumno> getAll();
    ArchPSPAlumno get(int id);
    ArchPSPAlumno insert(ArchPSPAlumno archPSPalumno);
    ArchPSPAlumno update(ArchPSPAlumno archPSPalumno);
    List<ArchPSPAlumno> listByAlumno(Persona alumno);
    /**
     * Takes a record id and a MultipartFile and returns a String.
     */
    String uploadFile(int id, MultipartFile file);
}
