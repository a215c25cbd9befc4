/*
 * Serves /archivopsp endpoints for ArchivoPSP records: plain CRUD, a file upload tied to a record
 * id, and several filtered listings. Every handler delegates to ArchivoPSPService.
 * ProcesoPSPAlumnoService is used by one listing to reload a student process before filtering.
 * Filter inputs travel as JSON bodies, which is why the listings are POST routes.
 */
package pe.edu.rentanor.pspsoft.controller;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.util.Pair;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import pe.edu.rentanor.pspsoft.model.Actividad;
import pe.edu.rentanor.pspsoft.model.ArchivoPSP;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.ProcesoPSPAlumno;
import pe.edu.rentanor.pspsoft.service.ArchivoPSPService;
import pe.edu.rentanor.pspsoft.service.ProcesoPSPAlumnoService;

@RestController
@RequestMapping("/archivopsp")
@CrossOrigin
public class ArchivoPSPController {
    @Autowired
    private ArchivoPSPService archivopspService;

    @Autowired
    private ProcesoPSPAlumnoService procesoPSPAlumnoService;

    @GetMapping("/list")
    List<ArchivoPSP> getAll(){
        return archivopspService.getAll();
    }

    @GetMapping("/get/{id}")
    ArchivoPSP get(@PathVariable int id) {
        return archivopspService.get(id);
    }

    @PostMapping("/insert")
    ArchivoPSP insert(@RequestBody ArchivoPSP archivo) {return archivopspService.insert(archivo);}

    @PutMapping("/update")
    ArchivoPSP update(@RequestBody ArchivoPSP archivo) {return archivopspService.update(archivo);}

    @DeleteMapping("/delete/{id}")
    void delete(@PathVariable int id) {archivopspService.delete(id);}

    /**
     * The multipart part named "file" is optional, so the service may receive a null file. The
     * returned String is whatever the service reports for the given record id.
     */
    @PostMapping("/upload/{id}")
    String uploadFile(@PathVariable int id, @RequestParam(value = "file", required = false) MultipartFile file){
        return archivopspService.uploadFile(id,file);
    }

    @PostMapping("/list/paso_especialidad")
    List<ArchivoPSP> listByPaso(@RequestBody Pair<ProcesoPSPAlumno, Integer> tuple){
        // Only the id of the posted process is used: the full ProcesoPSPAlumno is fetched again by
        // that id, so the body needs a non-null first element. The second value is passed through
        // unchanged.
        ProcesoPSPAlumno procesoAlumno = procesoPSPAlumnoService.get(tuple.getFirst().getId());
        return archivopspService.listByPaso(procesoAlumno, tuple.getSecond());
    }

    @PostMapping("/list/actividad")
    List<ArchivoPSP> listByActividad(@RequestBody Actividad actividad){
        return archivopspService.listByActividad(actividad);
    }

    /**
     * As in listByActividad, the Facultad arrives as a JSON body and is handed to the service as
     * is.
     */
    @PostMapping("/list/facultad")
    List<ArchivoPSP> listByFacultad(@RequestBody Facultad facultad){
        return archivopspService.listByFacultad(facultad);
    }
}
