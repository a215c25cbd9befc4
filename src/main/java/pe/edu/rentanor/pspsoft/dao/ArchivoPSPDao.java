/*
 * Declares data access for ArchivoPSP records. It combines the usual id-based operations with a
 * file upload and listings filtered by Actividad, Facultad, Especialidad, or a step of a
 * ProcesoPSPAlumno.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

import pe.edu.rentanor.pspsoft.model.Actividad;
import pe.edu.rentanor.pspsoft.model.ArchivoPSP;
import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.ProcesoPSPAlumno;

public interface ArchivoPSPDao {

    List<ArchivoPSP> getAll();
    ArchivoPSP get(int id);
    ArchivoPSP insert(ArchivoPSP archivoPSP);
    ArchivoPSP update(ArchivoPSP archivoPSP);
    boolean delete(int id);
    /**
     * Takes the int id of the record and a Spring MultipartFile, and returns a String.
     */
    String uploadFile(int id, MultipartFile file);
    /**
     * Filters on both the ProcesoPSPAlumno and the int step number npaso.
     */
    List<ArchivoPSP> listByPaso(ProcesoPSPAlumno procesoPSPalumno, int npaso);
    List<ArchivoPSP> listByActividad(Actividad actividad);
    List<ArchivoPSP> listByFacultad(Facultad facultad);
    List<ArchivoPSP> listByEspecialidad(Especialidad especialidad);
    
}
